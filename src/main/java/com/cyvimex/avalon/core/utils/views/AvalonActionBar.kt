/*
 * Provides a custom action bar view that inflates its own layout and holds a title, a text and an
 * image on the left, and a text and two images on the right. Every constructor inflates the layout
 * and looks up the child views once. After that, the setters change text, icons, tint, tags and
 * visibility. Setting a click listener on any child also makes that child visible, so callers do
 * not need a separate show call.
 */
package com.cyvimex.avalon.core.utils.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvimex.avalon.R
import androidx.core.content.ContextCompat

class AvalonActionBar : ConstraintLayout {

    /**
     * These fields are assigned only in initLayout; any field left unassigned because a lookup
     * failed there throws UninitializedPropertyAccessException when it is first used.
     */
    lateinit var mView: View
    lateinit var tvTitle: TextView
    lateinit var tvRight: TextView
    lateinit var tvLeft: TextView
    lateinit var ivLeft: ImageView
    lateinit var ivRight: ImageView
    lateinit var ivRight1: ImageView

    constructor(context: Context) : super(context) {
        initLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initLayout()
    }

    /**
     * This constructor also inflates the layout through initLayout.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initLayout()
    }

    private fun initLayout() {

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        try {
            // Because this view is passed as the root, the layout's children are attached to this
            // ConstraintLayout, and the call returns this view itself.
            mView = layoutInflater.inflate(R.layout.layout_freedom_action_bar, this)
            // Each !! turns a missing id into a NullPointerException, which the catch below
            // handles; fields after the failing lookup stay unassigned.
            tvTitle = mView.findViewById<TextView>(R.id.tvTitle)!!
            tvRight = mView.findViewById<TextView>(R.id.tvRight)!!
            tvLeft = mView.findViewById<TextView>(R.id.tvLeft)!!
            ivRight = mView.findViewById<ImageView>(R.id.ivRight)!!
            ivRight1 = mView.findViewById<ImageView>(R.id.ivRight1)!!
            ivLeft = mView.findViewById<ImageView>(R.id.ivLeft)!!


        } catch (e: Exception) {
            e.toString()
        }
        bindViews()
    }

    private fun bindViews() {}


    /**
     * This returns ivRight, the first right image, not ivRight1.
     */
    fun getRightButton(): View {
        return ivRight
    }

    fun setTitle(title: String) {
        tvTitle.text = title

    }

    fun setBackButtonTag(tag: String) {
        ivLeft.tag = tag
    }

    fun getBackButtonTag(): String {
        // The tag is read as a String, so this throws if no tag was set or if the tag is not a
        // String.
        return ivLeft.tag as String
    }

    /**
     * MULTIPLY multiplies each icon pixel by the resolved color, so white areas take the color and
     * transparent areas stay transparent.
     */
    fun setRightButtonTint(@ColorRes resId: Int) {
        ivRight.setColorFilter(
            ContextCompat.getColor(context, resId),
            PorterDuff.Mode.MULTIPLY
        )
    }

    fun setRightText(rightText: String) {

        // Setting the text also makes the right text visible, whatever its earlier visibility was.
        if (tvRight.visibility != View.VISIBLE)
            tvRight.visibility = VISIBLE

        tvRight.text = rightText
    }

    fun setRightTextClickListener(onClickListener: OnClickListener) {
        showRightText()
        tvRight.setOnClickListener(onClickListener)
    }

    fun setLeftText(leftText: String) {

        if (tvLeft.visibility != View.VISIBLE)
            tvLeft.visibility = VISIBLE

        tvLeft.text = leftText
    }

    fun setLeftTextClickListener(onClickListener: OnClickListener) {
        showLeftText()
        tvLeft.setOnClickListener(onClickListener)
    }

    fun setBackButtonClickListener(onClickListener: OnClickListener) {
        showBackButton()
        ivLeft.setOnClickListener(onClickListener)
    }

    /**
     * This takes a drawable resource id.
     */
    fun setBackButton(backIcon: Int) {
        ivLeft.setImageResource(backIcon)
    }

    fun setRightButton(rightIcon: Int) {
        ivRight.setImageResource(rightIcon)
    }
    fun setRight1Button(rightIcon: Int) {
        ivRight1.setImageResource(rightIcon)
    }

    fun setRight1ButtonClickListener(onClickListener: OnClickListener) {
        showRight1Button()
        ivRight1.setOnClickListener(onClickListener)
    }

    fun setRightButtonClickListener(onClickListener: OnClickListener) {
        showRightButton()
        ivRight.setOnClickListener(onClickListener)
    }

    /**
     * A disabled right text stays visible but ignores taps and is drawn at half opacity;
     * enableRightText restores full opacity.
     */
    fun disableRightText() {

        tvRight.isEnabled = false
        tvRight.isClickable = false
        tvRight.visibility = VISIBLE
        tvRight.alpha = 0.5F
    }

    fun enableRightText() {
        tvRight.isEnabled = true
        tvRight.isClickable = true
        tvRight.visibility = VISIBLE
        tvRight.alpha = 1.0F
    }

    fun showRightText() {
        tvRight.visibility = VISIBLE
    }

    /**
     * GONE removes the view from layout, not just from view, so constrained siblings can move into
     * its space.
     */
    fun hideRightText() {
        tvRight.visibility = GONE
    }

    fun showLeftText() {
        tvLeft.visibility = VISIBLE
    }

    fun hideLeftText() {
        tvLeft.visibility = GONE
    }

    fun showBackButton() {
        ivLeft.visibility = VISIBLE
    }

    fun hideBackButton() {
        ivLeft.visibility = GONE
    }
    fun showRightButton() {
        ivRight.visibility = VISIBLE
    }

    fun hideRightButton() {
        ivRight.visibility = GONE
    }
    fun showRight1Button() {
        ivRight1.visibility = VISIBLE
    }

    fun hideRight1Button() {
        ivRight1.visibility = GONE
    }
}
