/*
 * Stand-in device cloud: the product catalogue the add-device screen offers, by product type.
 */
package standin.cloud;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

import static standin.cloud.CloudServer.ok;

class ProductRoutes {
    /** ptypename, then (productid, pname) pairs. */
    private static final String[][] CATALOGUE = {
            {"除湿机", "20eae2ea268511e8829100163e0f811e", "U20A3", "edd9a010778f11ed97500242ac480009", "DY-6138A",
                    "2c4bd0861c3011e89d4c00163e0c1b21", "T22A3", "07dddba41c3011e8829100163e0f811e", "DY-612S"},
            {"循环扇", "2369e8c238a411e99d4c00163e0c1b21", "循环扇"},
            {"干衣暖被机", "c0343afa933811ea96a90242ac480009", "干衣暖被机"},
    };

    void register(Map<String, CloudServer.Route> routes) {
        routes.put("product/list", (body, token) -> {
            JSONArray result = new JSONArray();
            for (String[] type : CATALOGUE) {
                JSONArray pdata = new JSONArray();
                for (int i = 1; i < type.length; i += 2) {
                    pdata.add(new JSONObject().fluentPut("productid", type[i]).fluentPut("pname", type[i + 1])
                            .fluentPut("picture", ""));
                }
                result.add(new JSONObject().fluentPut("ptypename", type[0]).fluentPut("pdata", pdata));
            }
            return ok(new JSONObject().fluentPut("result", result));
        });
    }
}
