/*
 * Gson target for the server parameter JSON; the field initializers act as defaults, such as a
 * ten-minute splash interval and a 90-minute refresh.
 */
package brain.mind.logic.games.memory.training.basesdk.serverconfigparam.bean;

public class ServerParamBean {
    public String test_id;

    public long splash_ad_show_interval_time = 10 * 60 * 1000L;

    public int is_show_tool_bar = 0; // Not to show

    public long true_time_from_server = 0;

    public int notifi_running_id = 0;

    public String url_s_privacy = "";

    public String url_s_feedback = "";

    public int server_param_refresh_interval_mins = 90;
}
