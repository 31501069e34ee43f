/*
 * Holds the about-us reply through plain getters and setters: a message, a success flag and one
 * DataBean with the page title and HTML content.
 */
package cn.quatabex.myboker.bean;

/**
 * Reply of the about-us page.
 */
public class AboutUsResultBean {

    private String msg;
    /**
     * A boolean field starts at false, so isSuccess returns false until setSuccess(true) is
     * called.
     */
    private boolean success;
    /**
     * Stays null until setData is called, so getData can return null.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Title and HTML text of the about-us page.
     */
    public static class DataBean {

        private String AboutTitle;
        private String AboutContent;

        public String getAboutTitle() {
            return AboutTitle;
        }

        public void setAboutTitle(String AboutTitle) {
            this.AboutTitle = AboutTitle;
        }

        public String getAboutContent() {
            return AboutContent;
        }

        public void setAboutContent(String AboutContent) {
            this.AboutContent = AboutContent;
        }
    }
}
