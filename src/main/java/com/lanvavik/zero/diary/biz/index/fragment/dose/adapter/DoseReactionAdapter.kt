/*
 * Shows adverse-reaction checkboxes plus one free-text row for other symptoms. The checked flags
 * live on the Reactions items and the free text in _otherSymptom. Code 0 is the other-symptom
 * checkbox, and the text row is assumed to be the last item: checking code 0 enables that field,
 * and unchecking it clears it. setEditable locks everything after saving the typed text, and
 * getCheckedCodes and getOtherSymptom read the result back.
 */
package com.lanvavik.zero.diary.biz.index.fragment.dose.adapter

import android.widget.CheckBox
import android.widget.EditText
import app.resource.R
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lanvavik.zero.common.entity.dairy.Reactions

/**
 * 不良症状multi-item布局Adapter
 * 1.两个type
 * 0-包含checkBox和checkBox text的Item布局
 * 1-除了包含checkBox和checkBox text的其他Item布局
 */
class DoseReactionAdapter : BaseMultiItemQuickAdapter<Reactions, BaseViewHolder>(null) {

    companion object {
        const val TYPE_CHECK_BOX_ITEM = 0
        const val TYPE_OTHER_SYMPTOMS_DES = 1
    }

    init {
        addItemType(TYPE_CHECK_BOX_ITEM, R.layout.d_adapter_reaction_item)
        addItemType(TYPE_OTHER_SYMPTOMS_DES, R.layout.d_adapter_reaction_other_symptoms_desc_item)
    }

    /**
     * Read only in convert, so a change shows after the rebind that setEditable triggers.
     */
    private var editable: Boolean = true
    /**
     * Holds the other-symptom text while the field is unbound; convert writes it back into the
     * field.
     */
    private var _otherSymptom: String = ""

    /**
     * 获取自动以选项的文字描述
     */
    fun getOtherSymptom(): String {
        // Code 0 is the "other" checkbox, and its text field is expected in the last item. If that
        // view is not currently bound, the stored text is returned.
        _otherSymptom = if (isCodeChecked(0)) { //检查他其他症状是否被点击
            val editText = getViewByPosition(itemCount - 1, R.id.et_others) as EditText?
            editText?.text?.toString() ?: _otherSymptom
        } else ""
        return _otherSymptom
    }

    /**
     * 设置自定义选项的文字
     */
    fun setOtherSymptom(value: String) {
        this._otherSymptom = value
    }

    //ViewType为0为当前布局
    //ViewType为1的为“其他症状为带编辑框的view”
    override fun convert(helper: BaseViewHolder, item: Reactions) {
        when (helper.itemViewType) {
            TYPE_CHECK_BOX_ITEM -> {
                helper.addOnClickListener(R.id.cb_reaction)
                val checkBox = helper.getView<CheckBox>(R.id.cb_reaction)
                checkBox.text = item.name
                checkBox.isEnabled = editable
                // The listener is replaced before isChecked is set, so a recycled box's old
                // listener cannot change the previous item; the new one writes back the same
                // value.
                checkBox.setOnCheckedChangeListener { _, isChecked -> setCodeChecked(item.code, isChecked) }
                checkBox.isChecked = isCodeChecked(item.code)
            }

            TYPE_OTHER_SYMPTOMS_DES -> {
                val editText = helper.getView<EditText>(R.id.et_others)
                editText.setText(_otherSymptom)
                // Enabled only when code 0 is checked and the list is editable; for example,
                // checked but not editable gives false.
                editText.isEnabled = !(!isCodeChecked(0) || !editable)
            }
        }
    }


    fun setEditable(editable: Boolean) {
        this.editable = editable

        //touch其他症状恢复
        if (!editable && isCodeChecked(0)) {
            // Copied before the rebind below, since convert refills the field from _otherSymptom
            // and the typed text would otherwise be lost.
            val editText = getViewByPosition(itemCount - 1, R.id.et_others) as EditText?
            _otherSymptom = editText?.text?.toString() ?: _otherSymptom
        }
        notifyDataSetChanged()
    }


    fun setItemChecked(codeNo: Int, isCheck: Boolean) = setCodeChecked(codeNo, isCheck)

    private fun setCodeChecked(codeNo: Int, isCheck: Boolean) {
        if (codeNo == 0) {
            val editText = getViewByPosition(itemCount - 1, R.id.et_others) as EditText?
            editText?.also {
                it.isEnabled = isCheck
                if (isCheck) {
                    _otherSymptom = it.text.toString()
                } else {
                    _otherSymptom = ""
                    it.setText("")
                }
            }
        }
        // The type filter skips the text row, so only a checkbox row changes; if no row has the
        // code, nothing changes.
        data.find { it.code == codeNo && it.itemType != TYPE_OTHER_SYMPTOMS_DES }?.checked = isCheck
    }

    private fun isCodeChecked(codeNo: Int): Boolean = data.find { it.code == codeNo }?.checked ?: false

    /**
     * Codes come in data order, and only rows whose checked flag is true are included.
     */
    fun getCheckedCodes(): List<Int> = data.filter { it.checked }.map { it.code }
}
