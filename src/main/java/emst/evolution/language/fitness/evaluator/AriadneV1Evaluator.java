/*
 * Binds the language evaluator to Ariadne V1. Each constructor passes its maze source, start
 * location, objective function, time and warning budget unchanged to the parent.
 * createLanguageAgentProgram wraps the program string in an Ariadne agent that runs its own
 * AriadneV1Interpreter.
 */
package emst.evolution.language.fitness.evaluator;

import emst.agent.language.Ariadne;
import emst.agent.language.LanguageAgentProgam;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.evolution.language.fitness.LanguageAgentProgramEvaluator;
import emst.language.interpreter.language.ariadne.v1.AriadneV1Interpreter;

import java.io.IOException;

import unalcol.io.ShortTermMemoryReader;
import unalcol.optimization.OptimizationFunction;

public class AriadneV1Evaluator 
extends LanguageAgentProgramEvaluator<String> {

	public AriadneV1Evaluator(String mazefile, AgentLocation location,
			OptimizationFunction<Maze> function, long time, long warnings) throws IOException {
		super(mazefile, location, function, time, warnings);
	}

	public AriadneV1Evaluator(MazeStructure structure, AgentLocation location,
			OptimizationFunction<Maze> function, long time, long warnings) {
		super(structure, location, function, time, warnings);
	}

	public AriadneV1Evaluator(ShortTermMemoryReader reader, AgentLocation location,
			OptimizationFunction<Maze> function, long time, long warnings) throws IOException {
		super(reader, location, function, time, warnings);
	}

	public LanguageAgentProgam createLanguageAgentProgram(String program)
	{
		// A fresh interpreter per program means the warning cap the parent sets on it applies to
		// this agent alone.
		AriadneV1Interpreter interpreter = new AriadneV1Interpreter();
		return new Ariadne(interpreter, program);
	}
}
