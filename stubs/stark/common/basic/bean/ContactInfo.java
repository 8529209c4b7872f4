// Stand-in for the maker's framework class stark.common.basic.bean.ContactInfo: a contact's name and phone.
package stark.common.basic.bean;

public class ContactInfo extends SelBean {
    private String name;
    private String phone;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
