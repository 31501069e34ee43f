package cn.quatabex.myboker.view.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.quatabex.myboker.adapter.LoginAndRegistAdapter;

/**
 * Message 0 on the main thread: shows the loaded intro items and stops the refresh spinner.
 */
class LoginHandler extends Handler {
    final RegistAndLoginFragment fragment;

    LoginHandler(RegistAndLoginFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // The view may be gone when the message arrives.
        if (msg.what != 0 || fragment.srlayoutLoginRegist == null) {
            return;
        }
        if (fragment.adapter == null) {
            fragment.adapter = new LoginAndRegistAdapter(fragment.loginItems);
        }
        if (fragment.rlLoginRegist.getAdapter() == null) {
            fragment.rlLoginRegist.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(fragment.context));
            fragment.rlLoginRegist.setAdapter(fragment.adapter);
        }
        fragment.adapter.notifyDataSetChanged();
        fragment.srlayoutLoginRegist.setRefreshing(false);
    }
}
