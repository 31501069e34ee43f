package cn.quatabex.myboker.view.fragment;

import cn.quatabex.myboker.bean.LoginAndRegistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the intro items of RegistAndLoginFragment from its title and icon ids, off the main
 * thread, and hands them to the main thread through LoginHandler's message 0.
 */
class LoginDataLoader implements Runnable {
    final RegistAndLoginFragment fragment;

    LoginDataLoader(RegistAndLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        final List<LoginAndRegistBean> items = new ArrayList<>();
        for (int i = 0; i < fragment.titleIds.length; i++) {
            items.add(new LoginAndRegistBean(fragment.titleIds[i], fragment.iconIds[i]));
        }
        LoginHandler handler = new LoginHandler(fragment);
        handler.post(new Runnable() {
            @Override
            public void run() {
                fragment.loginItems.clear();
                fragment.loginItems.addAll(items);
            }
        });
        handler.sendEmptyMessage(0);
    }
}
