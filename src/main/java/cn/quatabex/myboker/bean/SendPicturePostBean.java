/*
 * Holds one image URL string, null until setImageUrl is called; nothing checks its format.
 */
package cn.quatabex.myboker.bean;

public class SendPicturePostBean {

    private String ImageUrl;

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }
}
