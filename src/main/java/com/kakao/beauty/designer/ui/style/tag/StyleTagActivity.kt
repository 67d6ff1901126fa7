/*
 * Hosts StyleTagFragment, using the selected tags, gender and hair length from its launch Intent.
 * createIntent writes these three extras and onCreate reads them back under the same keys.
 * onCreate passes them to a StyleTagFragmentFactory, installs that factory on the fragment manager
 * and uses it to create the fragment. Toolbar navigation goes to back handling, and restartApp
 * relaunches through the launch intent.
 */
package com.kakao.beauty.designer.ui.style.tag

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import toolbar.EditToolbarCallbacks
import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import com.kakao.beauty.model.designer.StyleTag
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.StyleTagFragmentBinding
import launcher.getLaunchIntent

@AndroidEntryPoint
class StyleTagActivity : Hilt_StyleTagActivity(), EditToolbarCallbacks {
    private lateinit var viewDataBinding: StyleTagFragmentBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewDataBinding = StyleTagFragmentBinding.inflate(layoutInflater)
        setContentView(viewDataBinding.root)
        // Missing or mistyped extras fall back to an empty tag list, Gender.FEMALE and
        // HairLength.UNKNOWN.
        val selectedTags =
            intent.getParcelableArrayListExtra<StyleTag>(EXTRA_SELECTED_TAGS)
                ?: arrayListOf<StyleTag>()
        val gender = intent.getSerializableExtra(EXTRA_SELECTED_GENDER) as? Gender ?: Gender.FEMALE
        val hairLength = intent.getSerializableExtra(EXTRA_SELECTED_HAIR_LENGTH) as? HairLength
            ?: HairLength.UNKNOWN
        val factory = StyleTagFragmentFactory(selectedTags.toList(), gender, hairLength)
        supportFragmentManager.fragmentFactory = factory
        // Only the first creation adds the fragment, because after recreation the fragment manager
        // restores the existing one. Adding it again would stack a second copy in the container.
        if (savedInstanceState == null) {
            val fragment =
                factory.instantiate(classLoader, StyleTagFragment::class.java.name)
            supportFragmentManager.beginTransaction()
                .add(ViewIds.fragmentStyleContainer, fragment, "StyleTagFragment")
                .commit()
        }
    }

    /**
     * Only connects the navigation icon to back handling; titleRes and home are not used.
     */
    override fun setupToolbar(toolbar: Toolbar, titleRes: Int, home: Boolean) {
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Finishes this task's activities with the same affinity, then starts the launch intent.
     */
    override fun restartApp() {
        ActivityCompat.finishAffinity(this)
        startActivity(getLaunchIntent(this))
    }

    override fun checkPlayServices() {
        super.checkPlayServices()
    }

    companion object {
        private const val EXTRA_SELECTED_TAGS = "extra_selected_style_tags"
        private const val EXTRA_SELECTED_GENDER = "extra_selected_gender"
        private const val EXTRA_SELECTED_HAIR_LENGTH = "extra_selected_hair_length"

        fun createIntent(
            context: Context,
            selectedStyleTags: List<StyleTag>?,
            selectedGender: Gender,
            selectedHairLength: HairLength,
        ): Intent {
            // A null tag list is sent as an empty ArrayList. Gender and hair length go in as
            // Serializable extras, which match the getSerializableExtra casts in onCreate.
            return Intent(context, StyleTagActivity::class.java)
                .putParcelableArrayListExtra(
                    EXTRA_SELECTED_TAGS,
                    ArrayList(selectedStyleTags ?: listOf()),
                )
                .putExtra(EXTRA_SELECTED_GENDER, selectedGender)
                .putExtra(EXTRA_SELECTED_HAIR_LENGTH, selectedHairLength)
        }
    }
}
