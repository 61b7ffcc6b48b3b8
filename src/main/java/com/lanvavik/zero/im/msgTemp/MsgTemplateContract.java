/*
 * Presenter operations for the template screen: fetch the template list, and delete one template
 * by id at a given list position.
 */
package com.lanvavik.zero.im.msgTemp;

import com.lanvavik.zero.common.base.Presenter;

public interface MsgTemplateContract extends Presenter {

    void loadTemplates();

    void deleteTemplate(Long id, int position);
}
