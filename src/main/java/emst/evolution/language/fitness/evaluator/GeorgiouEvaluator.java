/*
 * Binds the language evaluator to the Georgiou language. Each constructor forwards maze source,
 * start location, objective function, time and warning budget unchanged. Programs become
 * SimpleLanguageAgent instances, not Ariadne agents.
 */
package emst.evolution.language.fitness.evaluator;

import emst.agent.language.LanguageAgentProgam;
import emst.agent.language.SimpleLanguageAgent;
import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.evolution.language.fitness.LanguageAgentProgramEvaluator;
import emst.language.interpreter.language.georgiou.GeorgiouInterpreter;

import java.io.IOException;

import unalcol.io.ShortTermMemoryReader;
import unalcol.optimization.OptimizationFunction;

public class GeorgiouEvaluator 
extends LanguageAgentProgramEvaluator<String> {

	public GeorgiouEvaluator(String mazefile,
			AgentLocation location,
			OptimizationFunction<Maze> function,
			long time, long warnings) 
					throws IOException 
	{
		super(mazefile, location, function, time, warnings);
	}
	
	public GeorgiouEvaluator(MazeStructure structure, AgentLocation location,
			OptimizationFunction<Maze> function, long time, long warnings) 
	{
		super(structure, location, function, time, warnings);
	}

	public GeorgiouEvaluator(ShortTermMemoryReader reader, AgentLocation location,
			OptimizationFunction<Maze> function, long time, long warnings) throws IOException {
		super(reader, location, function, time, warnings);
	}
	
	public LanguageAgentProgam createLanguageAgentProgram(String program)
	{
		// Each call builds its own GeorgiouInterpreter, so the warning cap the parent then sets is
		// not shared with other agents.
		return new SimpleLanguageAgent(new GeorgiouInterpreter(), program);
	}
}
