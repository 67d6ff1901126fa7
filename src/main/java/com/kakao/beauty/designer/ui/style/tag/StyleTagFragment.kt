/*
 * Lets the user pick style tags and returns the picked tags to the calling activity as a result.
 * onCreate reads the previously selected tags, gender and hair length from the arguments and
 * passes them to StyleTagViewModel. onCreateView binds the layout, and onViewCreated attaches the
 * adapters to the category list and to the centered, wrapping tag list. Observers are registered
 * last, so LiveData values reach adapters that are already attached. All observers use
 * viewLifecycleOwner.
 */
package com.kakao.beauty.designer.ui.style.tag

import app.model.StyleTagCategoryAdapter
import app.model.StyleTagListAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.kakao.beauty.model.designer.Gender
import com.kakao.beauty.model.designer.HairLength
import com.kakao.beauty.model.designer.StyleTag
import com.kakao.beauty.util.AnimatorUtil
import dagger.hilt.android.AndroidEntryPoint
import app.databinding3.StyleTagBinding
import decoration.SpacingItemDecoration
import event.EventObserver

@AndroidEntryPoint
class StyleTagFragment : Hilt_StyleTagFragment() {

    private val viewModel: StyleTagViewModel by viewModels()
    private lateinit var viewDataBinding: StyleTagBinding

    private lateinit var styleTagCategoryAdapter: StyleTagCategoryAdapter
    private lateinit var styleTagCategoryListView: RecyclerView
    private lateinit var selectedStyleTagItemAdapter: StyleTagListAdapter
    private lateinit var selectedStyleTagListView: RecyclerView

    /**
     * Adapters are created once per fragment instance in onCreate and attached again to each new
     * view in onViewCreated; the category adapter is given the view model itself.
     */
    private fun initAdapters() {
        styleTagCategoryAdapter = StyleTagCategoryAdapter(viewModel)
        selectedStyleTagItemAdapter = StyleTagListAdapter()
    }

    /**
     * Both styleCodes and the category list feed the category adapter, while the tag items feed
     * only the flexbox list adapter.
     */
    private fun observeViewModel() {
        viewModel.styleCodes.observe(viewLifecycleOwner) { styleCodes ->
            styleTagCategoryAdapter.setStyleCodes(styleCodes)
        }
        viewModel.styleCategoryItems.observe(viewLifecycleOwner) { categories ->
            styleTagCategoryAdapter.submitList(categories)
        }
        viewModel.styleTagItems.observe(viewLifecycleOwner) { items ->
            selectedStyleTagItemAdapter.submitList(items)
        }
    }

    private fun observeNavigate() {
        // When the view model emits the chosen tags, they go into the result Intent as an array
        // under RESULT_KEY_SELECTED_STYLE_TAGS, and the host activity finishes with RESULT_OK.
        viewModel.selectedTags.observe(viewLifecycleOwner, EventObserver { selectedStyleTags ->
            val data = Intent().apply {
                putExtra(RESULT_KEY_SELECTED_STYLE_TAGS, selectedStyleTags.toTypedArray())
            }
            requireActivity().setResult(Activity.RESULT_OK, data)
            requireActivity().finish()
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAdapters()
        // requireNotNull throws if the fragment has no arguments. A missing tag list reaches
        // loadData as null. A missing or wrong-typed gender falls back to FEMALE, and hair length
        // falls back to UNKNOWN.
        requireNotNull(arguments).run {
            val selectedStyleTags =
                getParcelableArrayList<StyleTag>(KEY_SELECTED_STYLE_TAGS)?.toList()
            val gender = getSerializable(KEY_SELECTED_GENDER) as? Gender ?: Gender.FEMALE
            val hairLength = getSerializable(KEY_HAIR_LENGTH) as? HairLength ?: HairLength.UNKNOWN
            viewModel.loadData(selectedStyleTags, gender, hairLength)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment framework adds the returned view
        // itself. Setting lifecycleOwner lets the binding's expressions observe the view model's
        // LiveData.
        viewDataBinding = StyleTagBinding.bind(
            inflater.inflate(
                LayoutIds.styleTag,
                container,
                false
            )
        ).apply {
            viewModel = this@StyleTagFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        setToolbar(viewDataBinding.toolbar)
        // The category field holds the binding's selectedList view, and the tag field holds
        // tagList.
        styleTagCategoryListView = viewDataBinding.selectedList
        selectedStyleTagListView = viewDataBinding.tagList
        setErrorLiveData(viewModel.errorLiveData)
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The vertical spacing decoration takes three pixel sizes read from dimension resources.
        styleTagCategoryListView.addItemDecoration(
            SpacingItemDecoration(
                styleTagCategoryListView.resources.getDimensionPixelSize(StyleTagColorIds.colorSecond),
                styleTagCategoryListView.resources.getDimensionPixelSize(StyleTagColorIds.colorFirst),
                styleTagCategoryListView.resources.getDimensionPixelSize(StyleTagColorIds.colorThird),
                LinearLayoutManager.VERTICAL
            )
        )
        styleTagCategoryListView.adapter = styleTagCategoryAdapter
        (styleTagCategoryListView.itemAnimator as? SimpleItemAnimator)?.let(AnimatorUtil::disableItemAnimatorDurations)

        // Tags flow left to right and wrap onto new rows, with each row centered horizontally and
        // its items centered vertically.
        val flexBoxLayoutManager = FlexboxLayoutManager(view.context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.CENTER
        }
        selectedStyleTagListView.layoutManager = flexBoxLayoutManager
        FlexboxItemDecoration(requireContext()).apply {
            // The same drawable is used as the divider between items and between rows.
            setDrawable(ContextCompat.getDrawable(requireContext(), StyleTagDimenIds.dimenFirst))
            setOrientation(FlexboxItemDecoration.BOTH)
        }.let { flexBoxItemDecoration ->
            selectedStyleTagListView.addItemDecoration(flexBoxItemDecoration)
        }
        selectedStyleTagListView.adapter = selectedStyleTagItemAdapter
        (selectedStyleTagListView.itemAnimator as? SimpleItemAnimator)
            ?.let(AnimatorUtil::disableItemAnimatorDurations)

        // Runs after both adapters are set, because observeViewModel calls into the adapters.
        observeViewModel()
        observeNavigate()
    }

    companion object {
        /**
         * These argument keys must match the ones the caller uses when building the arguments
         * bundle.
         */
        const val KEY_SELECTED_STYLE_TAGS = "key_selected_style_tags"
        const val KEY_SELECTED_GENDER = "key_selected_gender"
        const val KEY_HAIR_LENGTH = "key_hair_length"
        /**
         * The caller reads the result Intent with this key.
         */
        const val RESULT_KEY_SELECTED_STYLE_TAGS = "RESULT_KEY_SELECTED_STYLE_TAGS"
    }
}
