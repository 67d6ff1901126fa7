/*
 * Hosts the reply-writing screen by reading the Review that createIntent stores under the "REVIEW"
 * key and showing it in ReplyWriteFragment, and closes at once when no review arrives.
 */
package com.kakao.beauty.designer.ui.reply.write

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import com.kakao.beauty.model.designer.Review
import dagger.hilt.android.AndroidEntryPoint
import launcher.getLaunchIntent
import databinding3.FragmentContainerBinding
import toolbar.EditToolbarCallbacks

/**
 * 답글 작성 Activity
 */
@AndroidEntryPoint
class ReplyWriteActivity : Hilt_ReplyWriteActivity(), EditToolbarCallbacks {

    companion object {

        fun createIntent(context: Context, review: Review): Intent {
            return Intent(context, ReplyWriteActivity::class.java).apply {
                putExtra("REVIEW", review)
            }
        }
    }

    private lateinit var viewDataBinding: FragmentContainerBinding

    override fun restartApp() {
        // Clears this task's activities, then relaunches the app from its launcher intent.
        ActivityCompat.finishAffinity(this)
        startActivity(getLaunchIntent(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = FragmentContainerBinding.inflate(LayoutInflater.from(this), null, false).also {
            setContentView(it.root)
        }
        // API 33 and up use the type-checked getter, while older versions fetch a plain Parcelable
        // and cast it, giving null if it is not a Review.
        val review = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("REVIEW", Review::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("REVIEW") as? Review
        }
        if (review != null) {
            // Only the first creation adds the fragment, because after recreation the fragment
            // manager restores the existing one and adding again would stack a duplicate.
            if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, ReplyWriteFragment.newInstance(review))
                .commit()
        } else {
            finish()
        }
    }
}
