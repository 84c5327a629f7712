/*
 * Empty base type with no fields or methods of its own.
 */
package hk.com.elsafen.mem.corelibrary.Base;

public class BaseServiceSingleton {
}
