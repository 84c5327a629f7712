package hk.com.elsafen.mem.corelibrary.infrastructure.response.responseObject;

import java.io.Serializable;

/**
 * One entry of an announcement's ContentList, read by Gson.
 */
public class ContentInfo implements Serializable {
}
