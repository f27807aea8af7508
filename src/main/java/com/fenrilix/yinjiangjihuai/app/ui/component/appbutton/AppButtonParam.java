package com.fenrilix.yinjiangjihuai.app.ui.component.appbutton;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * 应用按钮跳转参数。Saved with the buttons as JSON under key_home_app_buttons, so the field names
 * are the JSON keys ("params":{'url':...}).
 */
@ToString
@Getter
@Setter
public class AppButtonParam {

    /**
     * web 按钮打开的页面地址（相对服务器地址）
     */
    private String url;
    /**
     * 跳转主界面时显示的页面序号，缺省为0
     */
    private int page;
}
