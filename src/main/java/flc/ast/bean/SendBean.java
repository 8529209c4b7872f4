/*
 * One record of a batch of items of a single type: a type code, a creation-time string and its
 * child entries. With no constructor, every field is null or zero until a setter runs.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.SelBean;

@Keep
public class SendBean extends SelBean {
    private List<ChildBean> beans;
    /**
     * ReceiverProgressDialog fills this with the current date formatted as yyyy/MM/dd.
     */
    private String createTime;
    /**
     * ReceiverProgressDialog sets it to one of the codes 1 to 5.
     */
    private int type;

    public List<ChildBean> getBeans() {
        return this.beans;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public int getType() {
        return this.type;
    }

    public void setBeans(List<ChildBean> beans) {
        this.beans = beans;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setType(int type) {
        this.type = type;
    }
}
