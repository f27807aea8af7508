/*
 * Holds one app log entry as two strings, a log type and a data payload, with bean accessors and
 * Serializable support.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.app;

import java.io.Serializable;

/**
 * 用户APP的日志类型VO
 *
 *
 */
public class AppLogVO implements Serializable {
    @Override
    public String toString() {
        // Leaves out null fields; for example, logType "x" with a null dataJson gives "AppLogVO
        // [logType=x, ]".
        return "AppLogVO [" + (logType != null ? "logType=" + logType + ", " : "")
                + (dataJson != null ? "dataJson=" + dataJson : "") + "]";
    }

    public String getDataJson() {
        return dataJson;
    }

    public String getLogType() {
        return logType;
    }

    public void setDataJson(String dataJson) {
        this.dataJson = dataJson;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    /**
     * 版本号
     */
    private static final long serialVersionUID = -380745075231135635L;

    private String logType;

    /**
     * Plain string; nothing here parses or checks its contents.
     */
    private String dataJson;
}
