/*
 * Holds the category reply as a two-level list. data is a list of groups, and each group carries
 * its own CategoryList of single categories. A group implements ActivityDetailItem and a single
 * category implements CategoryItem, so each level fits a different item type. Nothing here
 * flattens the levels or removes duplicate categories.
 */
package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.ActivityDetailItem;
import cn.quatabex.myboker.adapter.item.CategoryItem;

import java.util.List;

/**
 * Reply with the book categories.
 */
public class HomeClassifyResultBean {

    private String msg;
    private boolean success;
    /**
     * The outer list of groups, null until setData runs.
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
     * One group of categories; a row of the home list.
     */
    public static class DataBean implements ActivityDetailItem {

        /**
         * The inner list of one group. It is null until set, separately from the outer list, so a
         * group can exist without any categories.
         */
        private List<CategoryListBean> CategoryList;

        public List<CategoryListBean> getCategoryList() {
            return CategoryList;
        }

        public void setCategoryList(List<CategoryListBean> CategoryList) {
            this.CategoryList = CategoryList;
        }

        /**
         * One category.
         */
        public static class CategoryListBean implements CategoryItem {

            /**
             * The category is kept as its name string. Nothing here checks for a missing or
             * repeated name.
             */
            private String Category;

            public String getCategory() {
                return Category;
            }

            public void setCategory(String Category) {
                this.Category = Category;
            }
        }
    }
}
