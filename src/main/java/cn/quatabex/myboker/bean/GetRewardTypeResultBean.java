/*
 * Holds the reply that lists the amounts that can be topped up. Each DataBean implements
 * ActivityDetailItem and pairs the server's name text with a selected flag that the code sets. The
 * flag changes only through its setter.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;

import java.util.List;

/**
 * Reply with the amounts one can top up.
 */
public class GetRewardTypeResultBean {

    private String msg;
    private boolean success;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One amount; ideaReturnTypeIsSelect is the local selected flag.
     */
    public static class DataBean implements ActivityDetailItem {

        /**
         * The amount is kept as the name text, not as a number. Nothing here parses it.
         */
        private String DictionaryName;
        /**
         * This is false on every new item, so no entry starts selected. Nothing here clears the
         * other items when one is set, so a single choice has to be kept by the caller.
         */
        private boolean ideaReturnTypeIsSelect;

        public String getDictionaryName() {
            return DictionaryName;
        }

        public void setDictionaryName(String DictionaryName) {
            this.DictionaryName = DictionaryName;
        }

        public boolean isIdeaReturnTypeIsSelect() {
            return ideaReturnTypeIsSelect;
        }

        public void setIdeaReturnTypeIsSelect(boolean ideaReturnTypeIsSelect) {
            this.ideaReturnTypeIsSelect = ideaReturnTypeIsSelect;
        }
    }
}
