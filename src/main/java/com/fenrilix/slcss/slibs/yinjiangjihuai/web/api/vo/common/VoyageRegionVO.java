/*
 * Describes one voyage region as an id and name for each of province, city and district, plus its
 * own region id. Only the district pair has setters, so it is the one part a caller can fill in or
 * clear after the record arrives. The other fields come from deserialization or reflection.
 */
package com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common;

import java.io.Serializable;

/**
 * 航行区域VO<br>
 * 每条记录对应一个省/市/县区组合，无县区时县区字段为空。
 *
 *
 */
public class VoyageRegionVO implements Serializable {
    /**
     * Example: if both district fields are null, the output ends "cityName=X, ]", because every
     * field before the last adds its own trailing separator. A null regionId simply drops the
     * first entry.
     */
    @Override
    public String toString() {
        // Null fields are skipped.
        return "VoyageRegionVO [" + (regionId != null ? "regionId=" + regionId + ", " : "")
                + (provinceId != null ? "provinceId=" + provinceId + ", " : "")
                + (provinceName != null ? "provinceName=" + provinceName + ", " : "")
                + (cityId != null ? "cityId=" + cityId + ", " : "")
                + (cityName != null ? "cityName=" + cityName + ", " : "")
                + (districtId != null ? "districtId=" + districtId + ", " : "")
                + (districtName != null ? "districtName=" + districtName : "") + "]";
    }

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getDistrictId() {
        return districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    /**
     * 航行区域ID，申报时作为起讫地提交
     */
    public String getRegionId() {
        return regionId;
    }

    /**
     * The two district setters are independent, so setting only the id or only the name leaves the
     * pair half filled; nothing keeps them in step.
     */
    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    /**
     * 版本号
     */
    private static final long serialVersionUID = -7215438838638992812L;

    private String regionId;
    private String provinceId;
    private String provinceName;
    private String cityId;
    private String cityName;
    private String districtId;
    private String districtName;
}
