package cn.quatabex.myboker.bean;

import cn.quatabex.myboker.adapter.item.CardBagItem;

import java.util.List;

/**
 * Reply with the home banner; the whole reply is the banner row (type 0) of the home list.
 */
public class HomeViewPageBean implements CardBagItem {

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
     * One banner picture; Url holds the activity id it opens, or a web address.
     */
    public static class DataBean {

        private String ImgPath;
        private String Url;
        private String Title;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public void setImgPath(String ImgPath) {
            this.ImgPath = ImgPath;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String Url) {
            this.Url = Url;
        }
    }
}
