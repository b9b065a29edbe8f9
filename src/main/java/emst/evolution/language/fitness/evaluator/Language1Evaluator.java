/*
 * Binds the language evaluator to Language1. Each constructor forwards its arguments unchanged to
 * the parent. Programs run inside an Ariadne agent, as with Ariadne V1, but are interpreted by a
 * Language1Interpreter.
 */
package emst.evolution.language.fitness.evaluator;

import emst.agent.language.Ariadne;
import emst.agent.language.LanguageAgentProgam;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.evolution.language.fitness.LanguageAgentProgramEvaluator;
import emst.language.interpreter.language.language1.Language1Interpreter;

import java.io.IOException;

import unalcol.io.ShortTermMemoryReader;
import unalcol.optimization.OptimizationFunction;

public class Language1Evaluator 
extends LanguageAgentProgramEvaluator<String> {

	public Language1Evaluator(String mazefile, AgentLocation location,
			OptimizationFunction<Maze> function, long time, long warnings) throws IOException {
		super(mazefile, location, function, time, warnings);
	}

	public Language1Evaluator(MazeStructure structure, AgentLocation location,
			OptimizationFunction<Maze> function, long time, long warnings) {
		super(structure, location, function, time, warnings);
	}

	public Language1Evaluator(ShortTermMemoryReader reader, AgentLocation location,
			OptimizationFunction<Maze> function, long time, long warnings) throws IOException {
		super(reader, location, function, time, warnings);
	}

	public LanguageAgentProgam createLanguageAgentProgram(String program)
	{
		// A new interpreter per program keeps the warning cap set by createAgentProgram specific
		// to this agent.
		return new Ariadne(new Language1Interpreter(), program);
	}
}
