/*
 * Abstract hook whose subclasses supply a module service singleton on request.
 */
package hk.com.elsafen.mem.corelibrary.Base;

public abstract class BaseServiceSingletonRetriever {
    public abstract BaseModuleServiceSingleton getSingleton();


}
