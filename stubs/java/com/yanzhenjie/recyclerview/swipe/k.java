// Stand-in for recyclerview-swipe name k (ProGuard name of the embedded copy's SwipeMenuAdapter,
// 1.0.x API): a(parent, viewType) inflates a row's content, a(contentView, viewType) wraps it in a
// holder. The served 1.1.4 SwipeMenuRecyclerView adds the swipe menus around any adapter.
package com.yanzhenjie.recyclerview.swipe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public abstract class k<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    public abstract View a(ViewGroup parent, int viewType);

    public abstract VH a(View realContentView, int viewType);

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return a(a(parent, viewType), viewType);
    }
}
