/*
 * A TextInputLayout that realigns its collapsed hint with the edit text's content after every
 * layout pass, using reflection. At construction it reads the private field "b1" as a helper
 * object, then that helper's "collapsedBounds" Rect and its "recalculate" method. If any lookup
 * fails, all three references are cleared. The recalculation step then returns at once, leaving
 * the stock layout behaviour.
 */
package net.telmeria.rockettv.utils

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import com.google.android.material.textfield.TextInputLayout

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class CustomTextInputLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

  private var recalculateMethod : Method? = null
  private var collapsedRect : Rect? = null
  private var collapsingHelper : Any? = null

  init {
    initReflection()
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // Must run after super.onLayout so the edit text's position is already final.
    recalculateCollapsedBounds()
  }

  private fun recalculateCollapsedBounds() {
    if(collapsingHelper == null) return
    try {
      collapsedRect?.apply{
        // The Rect is the helper's own object, so this writes straight into its state. For
        // example, an edit text at left 0 with 16px padding gives a left edge of 16.
        left = editText!!.left + editText!!.paddingLeft
      }
      // Makes the helper recompute its drawing positions using the changed bounds.
      recalculateMethod?.invoke(collapsingHelper)
    } catch (e: InvocationTargetException) {
      e.printStackTrace()
    } catch (e: IllegalAccessException) {
      e.printStackTrace()
    } catch (e: IllegalArgumentException) {
      e.printStackTrace()
    }
  }

  private fun initReflection(){
    try {
      val textInputLayoutSuperClass = TextInputLayout::class.java.getDeclaredField("b1")
      textInputLayoutSuperClass.isAccessible = true
      collapsingHelper = textInputLayoutSuperClass.get(this)

      val rectFField = collapsingHelper?.javaClass?.getDeclaredField("collapsedBounds")
      rectFField?.isAccessible = true
      collapsedRect = rectFField?.get(collapsingHelper) as Rect

      recalculateMethod = collapsingHelper?.javaClass?.getDeclaredMethod("recalculate")

    } catch (e: NoSuchFieldException) {
      collapsingHelper  = null
      collapsedRect     = null
      recalculateMethod = null
      e.printStackTrace()

    } catch (e: IllegalAccessException) {
      collapsingHelper  = null
      collapsedRect     = null
      recalculateMethod = null
      e.printStackTrace()

    } catch (e: NoSuchMethodException) {
      collapsingHelper  = null
      collapsedRect     = null
      recalculateMethod = null
      e.printStackTrace()
    }
  }
}
