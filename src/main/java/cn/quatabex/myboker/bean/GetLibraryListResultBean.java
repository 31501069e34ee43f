/*
 * Holds the reply that lists libraries: the msg and success pair and a list of DataBeans. Each
 * DataBean carries only a name and implements adapter.item.ListItem.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ListItem;

import java.util.List;

/**
 * Reply with the libraries a book can be shared to.
 */
public class GetLibraryListResultBean {

    private String msg;
    private boolean success;
    /**
     * This is null until setData runs.
     */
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
     * One library.
     */
    public static class DataBean implements ListItem {

        /**
         * The only value in a row. Its accessors keep the capital letter: getLibraryName and
         * setLibraryName.
         */
        private String LibraryName;

        public String getLibraryName() {
            return LibraryName;
        }

        public void setLibraryName(String LibraryName) {
            this.LibraryName = LibraryName;
        }
    }
}
