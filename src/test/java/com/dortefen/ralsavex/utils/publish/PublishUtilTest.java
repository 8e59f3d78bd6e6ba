package com.dortefen.ralsavex.utils.publish;

import static org.junit.Assert.assertEquals;

import com.dortefen.ralsavex.vo.PublishServiceVo;
import com.dortefen.ralsavex.vo.publish.PublishServiceQualityProblemVo;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The services a publish submits, as PublishSubmitPresenter gets them from PublishUtil. */
@RunWith(RobolectricTestRunner.class)
public class PublishUtilTest {

    @Test
    public void aQualityDescriptionWithAnApostropheIsSentAsWritten() {
        PublishServiceQualityProblemVo problem = new PublishServiceQualityProblemVo();
        problem.setId("3");
        problem.setIsSelected("1");
        problem.setDescription("Doesn't power on");
        ArrayList<PublishServiceQualityProblemVo> problems = new ArrayList<>();
        problems.add(problem);
        // As the service list request gives it: a service the user can switch, here switched on.
        PublishServiceVo service = new Gson().fromJson("{\"serviceId\":\"7\",\"switchEnable\":\"1\"}", PublishServiceVo.class);
        service.setSelected(true);
        service.setQualityProblemVos(problems);
        ArrayList<PublishServiceVo> services = new ArrayList<>();
        services.add(service);

        JsonArray sent = JsonParser.parseString(PublishUtil.getServiceJSONArrayString(services)).getAsJsonArray();
        JsonObject first = sent.get(0).getAsJsonObject();
        assertEquals("7", first.get("serviceId").getAsString());
        JsonObject quality = first.getAsJsonArray("qualitys").get(0).getAsJsonObject();
        assertEquals("Doesn't power on", quality.get("description").getAsString());
        assertEquals("1", quality.get("isSelected").getAsString());
    }
}
