// Stand-in for the script engine's function value: the caller supplies its body.
package engine;

import java.util.List;

public abstract class JsFunction extends JsValue {
    public abstract JsValue call(Interpreter interpreter, List<JsValue> args);
}
