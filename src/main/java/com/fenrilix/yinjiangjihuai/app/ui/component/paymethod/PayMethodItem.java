/*
 * One payment option: a drawable resource id for its logo, a display name, and two Short codes,
 * channelCode and methodCode, that the list UI carries along but never displays.
 */
package com.fenrilix.yinjiangjihuai.app.ui.component.paymethod;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@ToString
@NoArgsConstructor
public class PayMethodItem {

    @Getter
    @Setter
    private int logo;

    @Getter
    @Setter
    private String name;

    @Getter
    @Setter
    private Short channelCode;

    @Getter
    @Setter
    private Short methodCode;

    public PayMethodItem(int logo, String name, Short channelCode, Short methodCode) {
        this.logo = logo;
        this.name = name;
        this.channelCode = channelCode;
        this.methodCode = methodCode;
    }
}
