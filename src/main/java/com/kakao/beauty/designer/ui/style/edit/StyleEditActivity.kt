/*
 * Hosts style editing in one fragment container: register mode when the launching intent carries
 * image items, update mode when it carries styles. onCreate reads the extras set by the
 * companion's builders, passes each list to a shared StyleEditFragmentFactory and, on first
 * creation only, instantiates the matching fragment.
 */
package com.kakao.beauty.designer.ui.style.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import toolbar.EditToolbarCallbacks
import com.kakao.beauty.designer.ui.style.edit.register.StyleRegisterFragment
import com.kakao.beauty.designer.ui.style.edit.update.StyleUpdateFragment
import com.kakao.beauty.model.ImageItem
import com.kakao.beauty.model.designer.Style
import dagger.hilt.android.AndroidEntryPoint
import launcher.getLaunchIntent
import databinding.FragmentContainerBinding

@AndroidEntryPoint
class StyleEditActivity : Hilt_StyleEditActivity(), EditToolbarCallbacks {

  companion object {
    /**
     * ArrayList copy, since the parcelable list extra takes that type; onCreate reads the same
     * key.
     */
    fun createRegisterIntent(context: Context, imageItems: List<ImageItem>): Intent {
      return Intent(context, StyleEditActivity::class.java).apply {
        putParcelableArrayListExtra("extra_image_items", ArrayList(imageItems))
      }
    }

    fun createUpdateIntent(context: Context, styles: List<Style>): Intent {
      return Intent(context, StyleEditActivity::class.java).apply {
        putParcelableArrayListExtra("extra_styles", ArrayList(styles))
      }
    }
  }

  private val fragmentFactory = StyleEditFragmentFactory()
  private lateinit var viewDataBinding: FragmentContainerBinding

  /**
   * Closes this task's activities sharing this one's affinity, then starts getLaunchIntent's
   * intent.
   */
  override fun restartApp() {
    ActivityCompat.finishAffinity(this)
    startActivity(getLaunchIntent(this))
  }

  override fun setupToolbar(toolbar: Toolbar, titleRes: Int, isVisible: Boolean) {
    toolbar.setNavigationOnClickListener { onBackPressed() }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate, because the fragment manager restores saved fragments during that
    // call and would otherwise use its default factory.
    supportFragmentManager.fragmentFactory = fragmentFactory
    super.onCreate(savedInstanceState)
    viewDataBinding = FragmentContainerBinding.inflate(layoutInflater)
    setContentView(viewDataBinding.root)
    val imageItems = intent.getParcelableArrayListExtra<ImageItem>("extra_image_items")
    if (imageItems != null) {
      (supportFragmentManager.fragmentFactory as? StyleEditFragmentFactory)?.images = imageItems
      // Skipped after recreation so the fragment restored by the fragment manager is kept instead
      // of being replaced by a new one.
      if (savedInstanceState == null) {
        val registerFragment = supportFragmentManager.fragmentFactory
          .instantiate(classLoader, StyleRegisterFragment::class.java.name)
        supportFragmentManager.beginTransaction()
          .replace(R.id.fragment_container, registerFragment, "StyleRegisterFragment")
          .commit()
      }
    }
    val styles = intent.getParcelableArrayListExtra<Style>("extra_styles")
    // Not exclusive with the image branch: if both extras are present, the update fragment
    // replaces the register fragment on first creation.
    if (styles != null) {
      (supportFragmentManager.fragmentFactory as? StyleEditFragmentFactory)?.styles = styles
      if (savedInstanceState == null) {
        val updateFragment = supportFragmentManager.fragmentFactory
          .instantiate(classLoader, StyleUpdateFragment::class.java.name)
        supportFragmentManager.beginTransaction()
          .replace(R.id.fragment_container, updateFragment, "StyleUpdateFragment")
          .commit()
      }
    }
  }

}
