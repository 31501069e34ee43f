/*
 * Holds the reply that lists the available feedback types. msg and success describe the outcome,
 * and data holds one DataBean per type. Each type is a ListItem and also carries a flag the screen
 * can toggle to mark a choice.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ListItem;

import java.util.List;

/**
 * Reply with the feedback types.
 */
public class IdeaReturnTypeGetResultBean {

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
     * One feedback type; ideaReturnTypeIsSelect is the local checked flag.
     */
    public static class DataBean implements ListItem {

        private String DictionaryName;
        /**
         * Defaults to false, so every type starts unchecked; setting it on one entry leaves the
         * others as they are, so keeping a single choice is up to the caller.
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
