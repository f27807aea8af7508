/*
 * Unit test of SchedulePositionHelper's chained init and sort. Positions are built from value
 * strings, then looked up by value and by row and column. A value such as "0312" means row 3,
 * column 12, so the maxima come from the largest row and the largest column seen, not from how
 * many positions there are.
 */
package com.fenrilix.yinjiangjihuai.app.ui.business.schedule.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenrilix.slcss.slibs.yinjiangjihuai.web.api.vo.common.ChamberSchedulePositionVO;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/**
 * Placement rules of the chamber diagram: a position value is two digits of row, then the column.
 */
public class SchedulePositionHelperTest {

    /**
     * Builds one VO for each value, setting only the position value, in the order given.
     */
    private static List<ChamberSchedulePositionVO> positions(String... values) {
        List<ChamberSchedulePositionVO> list = new ArrayList<>();
        for (String value : values) {
            ChamberSchedulePositionVO vo = new ChamberSchedulePositionVO();
            vo.setPositionValue(value);
            list.add(vo);
        }
        return list;
    }

    @Test
    public void placesEachPositionByRowAndColumnAndSortsByValue() {
        // The input is unsorted, so the index checks below pass only if sort orders the positions
        // by value: 0102, 0201, 0312.
        SchedulePositionHelper helper = new SchedulePositionHelper().init(positions("0201", "0312", "0102")).sort();

        assertEquals(3, helper.getMaxRow());
        assertEquals(12, helper.getMaxColumn());
        assertEquals(12, helper.getPosition("0312").getColumn());
        assertEquals("0201", helper.getPositionValue(2, 1));
        // An empty cell gives null, both when asked by coordinates and when asked for an unknown
        // value.
        assertNull(helper.getPositionValue(1, 1));
        assertNull(helper.getPosition("0101"));
        assertEquals("0102", helper.getPositions().get(0).getPositionValue());
        assertEquals("0312", helper.getPositions().get(2).getPositionValue());

        // A new init forgets the earlier positions.
        helper.init(null).sort();
        // With null input, both maxima fall back to 0, so their sum is 0.
        assertEquals(0, helper.getMaxRow() + helper.getMaxColumn());
        assertNull(helper.getPositionValue(2, 1));
    }
}
