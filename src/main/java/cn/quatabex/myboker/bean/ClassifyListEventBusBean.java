package cn.quatabex.myboker.bean;

/**
 * Sticky event with the category to list; classifySelect is true when picked on the classify page.
 */
public class ClassifyListEventBusBean {

    private String bookCategry;
    private boolean classifySelect;

    public String getBookCategry() {
        return bookCategry;
    }

    public void setBookCategry(String bookCategry) {
        this.bookCategry = bookCategry;
    }

    public boolean isClassifySelect() {
        return classifySelect;
    }

    public void setClassifySelect(boolean classifySelect) {
        this.classifySelect = classifySelect;
    }
}
