package com.dortefen.ralsavex.adapter.order;

import static org.junit.Assert.assertTrue;

import com.dortefen.ralsavex.vo.order.OrderServicesVo;
import com.dortefen.ralsavex.vo.order.OrderSingleServiceVo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order's service graph toggles a service by its id. */
@RunWith(RobolectricTestRunner.class)
public class OrderServerControllerTest {

    private static OrderSingleServiceVo service(String id, boolean selected) {
        OrderSingleServiceVo vo = new OrderSingleServiceVo();
        vo.setServiceId(id);
        vo.setSelectType("1");
        vo.setSelected(selected);
        return vo;
    }

    @Test
    public void aCopyWithAnotherFlagTogglesTheHeldService() {
        OrderServicesVo services = new OrderServicesVo();
        services.setAvailableServices(new OrderSingleServiceVo[]{service("s1", false)});
        OrderServerController controller = new OrderServerController(services);
        controller.changeSelectState(service("s1", true));
        assertTrue(controller.isSelected("s1"));
    }
}
