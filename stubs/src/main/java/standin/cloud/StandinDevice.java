/*
 * Stand-in device cloud: what a stand-in device (dehumidifier, loop fan, quilt dryer) does with bytes.
 * Its state is the fields of its report, as numbers. A command (the bytes the app's *BeanString2Hex
 * write: length, 02, the fields; a quilt dryer's may end with 07 and a 7-byte ms time stamp) sets the
 * fields it carries; a query (00 01) sets nothing. The report is length, 03, then the command's fields
 * and the readings and fault bits, in the layout the app's Hex2*BeanString read. A dehumidifier of the
 * Fog platform shows the command's fields and its room's temperature and humidity as its properties,
 * under the Fog names, and takes them.
 */
package standin.cloud;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class StandinDevice {
    /** Per product type: the fields of a command ("name:bits", "-" for unused bits), then those only reported. */
    private static final Map<String, String[]> LAYOUTS = new HashMap<>();
    /** Where a kind has these fields, they start with these values; all others with 0. */
    private static final Map<String, Integer> START = new HashMap<>();

    /** Each Fog property and the field it is. */
    private static final String[] PROPERTIES = {"Power", "sys_switch", "Mode", "mode", "SetHumidity", "hum_set",
            "WindSpeed", "speed", "WaterPump", "pump_switch", "NegativeIon", "anion_switch", "SwingingWind", "wind_switch",
            "KeyLock", "lock_switch", "CurrentTemperature", "current_env_temp", "CurrentHumidity", "current_env_hum"};

    static {
        LAYOUTS.put("dehumidifier", new String[]{
                "-:1 anion_switch:1 pump_switch:1 poweron_flag:1 poweroff_flag:1 lock_switch:1 wind_switch:1 sys_switch:1"
                        + " speed:4 mode:4 hum_set:8 poweroff_hour:8 poweroff_minute:8 poweron_hour:8 poweron_minute:8 -:8",
                "current_env_hum:8 current_env_temp:8 -:5 fan_switch:1 defrost_state:1 watertank_state:1"
                        + " E0:1 E1:1 E2:1 E3:1 E4:1 E5:1 E6:1 E7:1 E8:1 E9:1 L1:1 L2:1 L3:1 L4:1"
                        + " P0:1 P1:1 P2:1 P3:1 P4:1 P5:1 P6:1 P7:1 P8:1 F1:1 F2:1 F3:1 F4:1 F5:1 F6:1 F7:1 F8:1 F9:1 C5:1 -:7"});
        LAYOUTS.put("loop_fan", new String[]{
                "-:1 formaldehyde_removal:1 deodorization:1 super_natural_wind:1 lamp_off:1 display_switch:1 humidification:1 sys_switch:1"
                        + " mode:8 speed:4 wind_mode:4 hum_set:8 temperature_set:8 poweroff_hour:8 poweroff_minute:8 poweron_hour:8 poweron_minute:8 -:32",
                "-:8 current_env_hum:8 current_env_temp:8 air_pollution_level:8"
                        + " water_shortage:1 hum_temp_fault:1 E0:1 E1:1 E2:1 E3:1 L0:1 -:1"});
        LAYOUTS.put("quilt_dryer", new String[]{
                "-:2 lock_switch_down:1 sterilization_switch_down:1 standby_switch:1 lock_switch:1 sterilization_switch:1 sys_switch:1"
                        + " -:4 mode:4 bakingQuilt:4 warm:4 warmQuilt:4 acarusKilling:4 -:32",
                "fan_fault:1 inlet_temp_fault:1 outlet_temp_fault:1 anion_fault:1 -:4"});
        String[] start = {"sys_switch", "1", "fan_switch", "1", "speed", "2", "mode", "1", "wind_mode", "1", "hum_set", "50",
                "temperature_set", "20", "warm", "1", "warmQuilt", "1", "bakingQuilt", "1", "acarusKilling", "1",
                "current_env_hum", "60", "current_env_temp", "26", "air_pollution_level", "1"};
        for (int i = 0; i < start.length; i += 2) {
            START.put(start[i], Integer.valueOf(start[i + 1]));
        }
    }

    private StandinDevice() {
    }

    static JSONObject properties(CloudState.Device device) {
        JSONObject properties = new JSONObject();
        for (int i = 0; i < PROPERTIES.length; i += 2) {
            properties.put(PROPERTIES[i], device.state.get(PROPERTIES[i + 1]));
        }
        return properties;
    }

    /** Sets the properties params carries. */
    static void setProperties(CloudState.Device device, JSONObject params) {
        for (int i = 0; i < PROPERTIES.length; i += 2) {
            if (params.containsKey(PROPERTIES[i])) {
                device.state.put(PROPERTIES[i + 1], params.getInteger(PROPERTIES[i]));
            }
        }
    }

    static Map<String, Integer> initialState(String productType) {
        Map<String, Integer> state = new LinkedHashMap<>();
        for (String field : layout(productType).split(" ")) {
            String name = field.split(":")[0];
            if (!"-".equals(name)) {
                state.put(name, START.getOrDefault(name, 0));
            }
        }
        return state;
    }

    /** Applies a command or query; returns false for bytes that are neither (the device then stays silent). */
    static boolean apply(CloudState.Device device, byte[] bytes) {
        if (bytes.length >= 2 && bytes[0] == 0 && bytes[1] == 1) {
            return true;
        }
        String command = LAYOUTS.get(device.productType)[0];
        int length = bits(command) / 8 + 2;
        if (bytes.length < length || bytes[1] != 2) {
            return false;
        }
        StringBuilder bits = new StringBuilder();
        for (int i = 2; i < length; i++) {
            bits.append(binary(bytes[i] & 0xFF, 8));
        }
        int at = 0;
        for (String field : command.split(" ")) {
            String[] nameBits = field.split(":");
            int end = at + Integer.parseInt(nameBits[1]);
            if (!"-".equals(nameBits[0])) {
                device.state.put(nameBits[0], Integer.parseInt(bits.substring(at, end), 2));
            }
            at = end;
        }
        if (bytes.length >= length + 8 && bytes[length] == 7) {
            long stamp = 0;
            for (int i = length + 1; i < length + 8; i++) {
                stamp = stamp << 8 | (bytes[i] & 0xFF);
            }
            device.stamp = stamp;
        }
        return true;
    }

    static byte[] report(CloudState.Device device) {
        StringBuilder bits = new StringBuilder();
        for (String field : layout(device.productType).split(" ")) {
            String[] nameBits = field.split(":");
            bits.append(binary(device.state.getOrDefault(nameBits[0], 0), Integer.parseInt(nameBits[1])));
        }
        byte[] bytes = new byte[bits.length() / 8 + 2];
        bytes[0] = (byte) (bytes.length - 2);
        bytes[1] = 3;
        for (int i = 2; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(bits.substring((i - 2) * 8, (i - 1) * 8), 2);
        }
        return bytes;
    }

    private static String layout(String productType) {
        String[] layout = LAYOUTS.get(productType);
        return layout[0] + " " + layout[1];
    }

    private static int bits(String layout) {
        int bits = 0;
        for (String field : layout.split(" ")) {
            bits += Integer.parseInt(field.split(":")[1]);
        }
        return bits;
    }

    /** The low bits of value, as many binary digits as given. */
    private static String binary(int value, int bits) {
        StringBuilder binary = new StringBuilder();
        for (int i = bits - 1; i >= 0; i--) {
            binary.append(value >> i & 1);
        }
        return binary.toString();
    }
}
