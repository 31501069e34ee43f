/*
 * Wraps one message string as an ActivityDetailItem; the constructor sets it, and the public field
 * stays writable afterwards.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

public class ReadListBean  implements ActivityDetailItem {
    public String message;

    public ReadListBean(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
