/*
 * Carries the member id, title and text of one feedback submission, filled through its setters
 * before it is sent.
 */
package cn.quatabex.myboker.bean;

/**
 * Request body of a feedback submission.
 */
public class IdeaReturnPostBean {

    /**
     * MemberID is an int and defaults to 0 until setMemberID is called.
     */
    private int MemberID;
    private String SuggestTitle;
    private String SuggestContent;

    public int getMemberID() {
        return MemberID;
    }

    public void setMemberID(int MemberID) {
        this.MemberID = MemberID;
    }

    public String getSuggestTitle() {
        return SuggestTitle;
    }

    public void setSuggestTitle(String SuggestTitle) {
        this.SuggestTitle = SuggestTitle;
    }

    public String getSuggestContent() {
        return SuggestContent;
    }

    public void setSuggestContent(String SuggestContent) {
        this.SuggestContent = SuggestContent;
    }
}
