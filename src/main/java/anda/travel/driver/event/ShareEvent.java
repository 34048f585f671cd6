package anda.travel.driver.event;

/**
 * A share asked for by a web page. Type 1 opens the share dialog with the page's title, url and
 * content.
 */
public class ShareEvent {

    public int type;
    public String title;
    public String url;
    public String content;

    public ShareEvent(int type, String title, String url, String content) {
        this.type = type;
        this.title = title;
        this.url = url;
        this.content = content;
    }
}
