/*
 * A smaller word set: advance, rotate as a right turn, and conditions for a wall or a marked cell
 * ahead.
 */
package emst.language.interpreter.language.language1;

import emst.language.interpreter.language.ariadne.v1.AriadneV1Interpreter;

import java.util.Map;

public class Language1Interpreter extends AriadneV1Interpreter {

    public Language1Interpreter() {
        super(Map.of("advance", "advance", "rotate", "right"),
                Map.of("wall", "front", "marked", "mfront"));
    }
}
