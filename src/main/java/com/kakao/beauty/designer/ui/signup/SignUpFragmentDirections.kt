/*
 * Builds the navigation action from sign-up to a web view: the companion wraps a url and optional
 * title in a private NavDirections with a fixed action id. Equality and hashing both use url and
 * title, so equal pairs give equal directions.
 */
package com.kakao.beauty.designer.ui.signup

import android.os.Bundle
import androidx.navigation.NavDirections
import com.kakao.beauty.designer.ui.common.ViewIds

class SignUpFragmentDirections {
  companion object {
    fun toWebViewDirections(url: String, title: String?): NavDirections = SignUpToWebViewDirections(url, title)
  }

  private class SignUpToWebViewDirections(
    private val url: String,
    private val title: String?
  ): NavDirections {

    override val actionId: Int get() = ViewIds.SIGN_UP_TO_WEB_VIEW

    /**
     * Rebuilt on every read, so callers get a fresh Bundle under the keys "url" and "title".
     */
    override val arguments: Bundle get() = Bundle().apply {
      putString("url", url)
      putString("title", title)
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SignUpToWebViewDirections) return false
      if (url != other.url) return false
      if (title != other.title) return false
      return true
    }

    override fun hashCode(): Int {
      var result = url.hashCode()
      result = 31 * result + (title?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "ActionSignUpFragmentToWebViewFragment(url=$url, title=$title)"

  }

}
