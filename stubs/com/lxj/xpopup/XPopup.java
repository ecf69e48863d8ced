// Stand-in for the XPopup library (com.lxj.xpopup), which no registry serves: only what BookSeekBarAdapter calls.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {
        private final Context context;
        private boolean dismissOnTouchOutside = true;
        private View atView;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Whether a tap outside the popup closes it; when false only a choice or Back does.
         */
        public Builder I丨L(boolean dismissOnTouchOutside) {
            this.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /**
         * The view the popup drops down from.
         */
        public Builder Ilil(View atView) {
            this.atView = atView;
            return this;
        }

        /**
         * A list of the texts under the anchor; a choice closes it, then calls the listener.
         * Icons are not drawn by this stand-in.
         */
        public AttachListPopup asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, data));
            int width = Math.round(140 * context.getResources().getDisplayMetrics().density);
            PopupWindow window = new PopupWindow(list, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            if (!dismissOnTouchOutside) {
                // Swallows touches outside the list, which would otherwise close it.
                window.setTouchInterceptor((v, e) -> e.getAction() == MotionEvent.ACTION_OUTSIDE
                        || e.getX() < 0 || e.getY() < 0 || e.getX() >= v.getWidth() || e.getY() >= v.getHeight());
            }
            list.setOnItemClickListener((parent, view, position, id) -> {
                window.dismiss();
                listener.onSelect(position, data[position]);
            });
            return new AttachListPopup(window, atView);
        }
    }

    public static class AttachListPopup {
        private final PopupWindow window;
        private final View atView;

        AttachListPopup(PopupWindow window, View atView) {
            this.window = window;
            this.atView = atView;
        }

        public AttachListPopup show() {
            window.showAsDropDown(atView);
            return this;
        }
    }
}
