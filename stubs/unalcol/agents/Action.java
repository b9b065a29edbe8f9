// Stands in for unalcol's Action.
package unalcol.agents;

public class Action {
    private final String code;

    public Action(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
