/*
 * Joins DrugCheckController with ItemBinder<Drug>, so a drug binder can bind rows and use the
 * controller's members, such as showEditDialog.
 */
package com.lanvavik.zero.patient.biz.spoondata.adapter.internal

import com.lanvavik.zero.common.entity.spoon.Drug
import com.lanvavik.zero.patient.biz.spoondata.presenter.SpoonDataPresenter
import com.lanvavik.zero.patient.biz.spoondata.drug.DrugCheckController
import com.lanvavik.zero.patient.biz.spoondata.drug.SpoonContext

internal abstract class BaseDrugAdapter(presenter: SpoonDataPresenter, spoonContext: SpoonContext) : DrugCheckController(presenter, spoonContext), ItemBinder<Drug>
