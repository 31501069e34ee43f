package cn.quatabex.myboker.widget;

/**
 * Fills a NiceDialog's views each time the dialog's layout is created.
 */
public abstract class ViewConvertListener {
    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);
}
