/*
 * Base class for the app's dialog fragments. onCreateDialog builds an untitled Dialog with the
 * subclass's layout, sizes it to a share of the screen width, binds its views with ButterKnife and
 * then passes it to initView. Subclasses supply the layout through setContentResId and fill in the
 * views in initView. onDestroyView releases the bindings.
 */
package com.lanvavik.zero.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lanvavik.zero.common.DrawableResources;
import com.trello.rxlifecycle.components.support.RxDialogFragment;

import java.lang.reflect.Field;

public abstract class BaseDialog extends RxDialogFragment {

    /**
     * This share of the screen width is read in onCreateDialog, so a subclass must change it
     * before the dialog is created.
     */
    protected double widthPercent = 0.7;

    protected Window window;

    protected Context mContext;

    /**
     * Holds the bindings made in onCreateDialog until onDestroyView releases them.
     */
    Unbinder unbinder;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mContext = getContext();
        Dialog dialog = new Dialog(getContext());
        window = dialog.getWindow();
        // The window rejects a feature request made after content has been added, so this call has
        // to come before setContentView.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        window.setBackgroundDrawableResource(DrawableResources.shape_bg_grey);
        dialog.setContentView(setContentResId());
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080px-wide screen at 0.7 gives 756px; the height is left as the window
        // attributes had it.
        lp.width = (int) (getResources().getDisplayMetrics().widthPixels * widthPercent);
        window.setAttributes(lp);
        // Binding after setContentView lets the views be found, and initView runs afterwards so
        // the annotated fields are already set.
        unbinder = ButterKnife.bind(this, dialog);
        initView(dialog);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) unbinder.unbind();
    }

    protected abstract int setContentResId();

    protected abstract void initView(Dialog dialog);

    @Override
    public void show(FragmentManager manager, String tag) {
        //overridden so the dialog can also be added after onSaveInstanceState()
        try {
            // These are the two DialogFragment fields that show normally sets itself, set here by
            // reflection because the transaction below takes the place of that call; if a field is
            // missing, the error is printed and the dialog is still added.
            Field dismissField = DialogFragment.class.getDeclaredField("mDismissed");
            dismissField.setAccessible(true);
            dismissField.setBoolean(this, false);
            Field shownField = DialogFragment.class.getDeclaredField("mShownByMe");
            shownField.setAccessible(true);
            shownField.setBoolean(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

}
