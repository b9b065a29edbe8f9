/*
 * Interprets Ariadne V1 programs for maze agents: words in the actions map produce Actions, words
 * in the conditions map test boolean percept attributes, and other words are neither. Subclasses
 * reuse all of this with their own word maps.
 */
package emst.language.interpreter.language.ariadne.v1;

import emst.language.interpreter.language.AST;
import emst.language.interpreter.language.ASTVisitor;
import emst.language.interpreter.language.LanguageInterpreter;

import java.util.Map;

import unalcol.agents.Action;
import unalcol.agents.Percept;

public class AriadneV1Interpreter extends LanguageInterpreter<String, Percept, Action> {

    /** Action words to Action codes, condition words to percept attributes */
    protected final Map<String, String> actions, conditions;

    public AriadneV1Interpreter() {
        this(Map.of("advance", "advance", "left", "left", "right", "right"),
                Map.of("front", "front", "left", "left", "right", "right",
                        "mfront", "mfront", "mleft", "mleft", "mright", "mright"));
    }

    protected AriadneV1Interpreter(Map<String, String> actions, Map<String, String> conditions) {
        this.actions = actions;
        this.conditions = conditions;
    }

    @Override
    public ASTVisitor<Percept> createVisitor(String source) {
        return new ASTVisitor<Percept>(AST.parse(source)) {
            @Override
            public boolean test(AST<Percept> condition, Percept input) {
                // A word missing from conditions, or an attribute not set to true, tests false;
                // "back" is never a condition here, although Maze sets it.
                String attribute = conditions.get(condition.name);
                return attribute != null && Boolean.TRUE.equals(input.getAttribute(attribute));
            }
        };
    }

    @Override
    public boolean isActionNode(AST<Percept> ast) {
        return actions.containsKey(ast.name);
    }

    @Override
    public int countWarnings(AST<Percept> ast) {
        // The node must be an action node; it counts 1 when it advances while the last percept
        // shows a wall in front.
        return actions.get(ast.name).equals("advance")
                && Boolean.TRUE.equals(visitor.input().getAttribute("front")) ? 1 : 0;
    }

    @Override
    public Action getOutput(AST<Percept> ast, Percept input) {
        return new Action(actions.get(ast.name));
    }

    @Override
    public Action defaultOutput() {
        // "no_op" is counted by Maze.execute but changes nothing else.
        return new Action("no_op");
    }
}
