/*
 * Renames the Ariadne V1 words: move and the two turns map to Maze actions, and wall_ahead,
 * wall_left and wall_right to wall percepts; there are no marked-cell conditions.
 */
package emst.language.interpreter.language.georgiou;

import emst.language.interpreter.language.ariadne.v1.AriadneV1Interpreter;

import java.util.Map;

public class GeorgiouInterpreter extends AriadneV1Interpreter {

    public GeorgiouInterpreter() {
        super(Map.of("move", "advance", "turn_left", "left", "turn_right", "right"),
                Map.of("wall_ahead", "front", "wall_left", "left", "wall_right", "right"));
    }
}
