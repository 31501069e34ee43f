/*
 * A SwipeRefreshLayout that builds its single child in code: a RecyclerView with a vertical linear
 * layout and dividers that fills the parent. Callers supply only the adapter, and refresh handling
 * stays with SwipeRefreshLayout.
 */
package cn.quatabex.myboker.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * The friend list: a vertical list under a pull-to-refresh.
 */
public class FriendLayout extends SwipeRefreshLayout {
    private final RecyclerView friendList;

    public FriendLayout(Context context) {
        this(context, null);
    }

    public FriendLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        friendList = new RecyclerView(context);
        friendList.setLayoutManager(new LinearLayoutManager(context));
        friendList.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // Added as the only child, so SwipeRefreshLayout takes this list as the view whose
        // scrolling it watches.
        addView(friendList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        friendList.setAdapter(adapter);
    }
}
