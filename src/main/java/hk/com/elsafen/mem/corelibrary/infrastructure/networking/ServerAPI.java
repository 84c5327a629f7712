package hk.com.elsafen.mem.corelibrary.infrastructure.networking;

/**
 * Declares no methods.
 */
public interface ServerAPI {

}
