/*
 * Item extending SelBean that adds only a public package-name field.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

@Keep
public class ApkBean extends SelBean {
    public String pkgName;
}
