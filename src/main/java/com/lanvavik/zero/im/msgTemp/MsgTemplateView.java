/*
 * Screen callbacks for the template list: display a fetched list, and remove the row at a position
 * after a delete succeeds.
 */
package com.lanvavik.zero.im.msgTemp;

import com.lanvavik.zero.im.entity.MsgTemplate;

import java.util.List;

public interface MsgTemplateView {

    void showList(List<MsgTemplate> list);

    void deleteSuccess(int position);
}
