// Stand-in for the script engine's value: objects are truthy unless a value type says otherwise.
package engine;

public abstract class JsValue {
    public Boolean asBoolean() {
        return Boolean.TRUE;
    }
}
