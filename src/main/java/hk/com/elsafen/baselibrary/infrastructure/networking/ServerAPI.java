/*
 * Interface with no methods declared.
 */
package hk.com.elsafen.baselibrary.infrastructure.networking;

public interface ServerAPI {
}
