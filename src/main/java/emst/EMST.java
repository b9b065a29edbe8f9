package emst;

import emst.environment.AgentLocation;
import emst.environment.Maze;
import emst.environment.MazeStructure;
import emst.evolution.haea.HaeaFactory;
import emst.evolution.language.fitness.evaluator.AriadneV1Evaluator;
import emst.evolution.language.fitness.optimization.F1;
import emst.evolution.language.growing.ProgramGrow;
import emst.evolution.language.growing.generator.Generator;
import emst.evolution.language.growing.generator.binary.BitArrayGenerator;
import emst.evolution.language.space.ProgramSpace;
import emst.evolution.operator.binary.Insertion;
import emst.evolution.search.multilevel.MultiLevelOptimizationSearch;
import emst.evolution.search.multithread.MultithreadOptimizationGoal;
import emst.evolution.search.population.PopulationDescriptors;
import emst.evolution.search.selection.ModifiedElitism;
import emst.evolution.test.maze.MazeProgramTester;
import emst.io.MazeStructureReader;
import emst.language.Translator;
import emst.language.grammar.Grammar;
import emst.language.grammar.MathUtils;
import emst.language.grammar.statement.StatementSet;
import emst.language.grammar.statement.decode.binary.BitArrayStatementGEDecoder;
import emst.language.interpreter.language.LanguageTools;
import emst.language.interpreter.language.ariadne.v1.tools.AriadneV1Tools;

import java.io.FileReader;

import unalcol.descriptors.Descriptors;
import unalcol.descriptors.WriteDescriptors;
import unalcol.evolution.haea.HaeaOperators;
import unalcol.evolution.haea.HaeaStep;
import unalcol.evolution.haea.HaeaStepDescriptors;
import unalcol.evolution.haea.SimpleHaeaOperators;
import unalcol.evolution.haea.SimpleHaeaOperatorsDescriptor;
import unalcol.evolution.haea.WriteHaeaStep;
import unalcol.io.ShortTermMemoryReader;
import unalcol.io.Write;
import unalcol.optimization.OptimizationFunction;
import unalcol.optimization.binary.BitMutation;
import unalcol.optimization.binary.Transposition;
import unalcol.search.multilevel.CodeDecodeMap;
import unalcol.search.population.Population;
import unalcol.search.population.PopulationSearch;
import unalcol.search.selection.Selection;
import unalcol.search.selection.Tournament;
import unalcol.search.solution.Solution;
import unalcol.search.space.Space;
import unalcol.search.variation.Variation;
import unalcol.tracer.ConsoleTracer;
import unalcol.tracer.Tracer;
import unalcol.types.collection.bitarray.BitArray;
import unalcol.types.real.array.DoubleArrayPlainWrite;

public class EMST {

	public static void main(String[] args) throws Exception {
		
		// The path is resolved against the working directory, so the program must be started from
		// the folder that holds data.
		String mazefile = "./data/eater";
		
		MazeStructure structure;
		try (FileReader file = new FileReader(mazefile)) {
			structure = MazeStructureReader.read(new ShortTermMemoryReader(file));
		}
		
		MazeProgramTester<String> tester = new MazeProgramTester<String>();
		// The objective function evaluates the visited portion of this test
		// to calculate how good is the solution.
		OptimizationFunction<Maze> function = new F1(0.1);
		// Phase 1: create a set of tests to verify individuals performances
		//          on this maze.
		int x, y;
		// Ten random start positions become ten tests, and every program is scored on all of them.
		// Each evaluator starts with a time of 100 and a warning limit of 1000, and both adapt as
		// programs explore further.
		for (int i=0; i<10; i++) {
			// The localization and direction of the first agent (or test)
			AgentLocation location = null;
			do {
				// Math.random() is below 1, so x and y fall in 0..size-1 and d in 0..3.
				x = (int)(Math.random()*structure.size);
				y = (int)(Math.random()*structure.size);
				int d = (int)(Math.random()*4);
				location = new AgentLocation(x, y, d);
			} while (structure.isExit(x, y) || tester.exist(location));
			// Create the evaluator related to this agen (or test)
			tester.addEvaluator(
					new AriadneV1Evaluator(structure, location, function, 100, 1000));
			// Printed so the test positions of a run can be checked or repeated.
			System.out.println(location.x+" "+location.y+" "+location.dir);
		}
		// Phase 2: create the evaluation function for the agent program 
		MultithreadOptimizationGoal<String> goal = new MultithreadOptimizationGoal<String>(tester, false);
		// Up to 200 programs are evaluated at once, which is why the shared evaluator state is
		// updated in a synchronized assess.
		goal.setMax_threads(200);
		/**
		 * Phase 3: create the search process structure
		 */
		// Define the components of the language
		LanguageTools tools = new AriadneV1Tools();
		Grammar grammar = tools.getGrammar();
		StatementSet statements = tools.getStatements();
		System.out.println(grammar);
		System.out.println("----------");
		System.out.println(statements);
		System.out.println("----------");
		// The GE decoder is created using the grammar and all the instructions
		Translator<BitArray, String> translator = new BitArrayStatementGEDecoder(grammar, statements);
		int MIN_SIZE = 10;
		int MAX_SIZE = 250;
		MathUtils.size(grammar);
		
		// Creation of the search process
		int POPSIZE = 100;
		int MAXITERS = 200;
		// Create the grow operator (codification/decoding process) 
		Generator generator = new BitArrayGenerator(MIN_SIZE, MAX_SIZE);
		// grow maps bit-array genomes to program strings, so HAEA searches over bits while the
		// goal scores programs.
		CodeDecodeMap grow = new ProgramGrow(translator, generator);
		// Defines the variation operators
		Variation opers[] = { new Insertion(), 
				new BitMutation()
			   ,new Transposition()};
		// Creates the variation operators container of the evolutionary computing strategy
		SimpleHaeaOperators operators = new SimpleHaeaOperators(opers);
		Selection selection = new Tournament(4, new ModifiedElitism<Double>(1.0, 0.0));
		// Creates the HAEA search factory
		HaeaFactory factory = new HaeaFactory();
		// Creates the HAEA
		PopulationSearch haea = factory.HAEA(POPSIZE, operators, selection, MAXITERS);
		
		// Creates the multilevel search algorithm
		MultiLevelOptimizationSearch search = new MultiLevelOptimizationSearch(haea, grow);
		
		/**
		 * Phase 4: Register problem-specific printers
		 */
		
		WriteDescriptors write_desc = new WriteDescriptors();
		// Printers must be registered before solve, because the tracer writes populations and
		// steps while the search runs.
		Write.set(double[].class, new DoubleArrayPlainWrite(false));
		Write.set(HaeaStep.class, 
				  new WriteHaeaStep());
		Descriptors.set(Population.class, new PopulationDescriptors());
		Descriptors.set(HaeaStep.class, new HaeaStepDescriptors());
		Descriptors.set(HaeaOperators.class, new SimpleHaeaOperatorsDescriptor());
		// These three types are written through the descriptors registered just above.
		Write.set(Population.class, write_desc);
		Write.set(HaeaStep.class, write_desc);
		Write.set(HaeaOperators.class, write_desc);
		
		ConsoleTracer tracer = new ConsoleTracer();
		// Only haea is traced, so console output follows the HAEA iterations.
		Tracer.addTracer(haea, tracer);
		// Performs the search process
		Space<String> space = new ProgramSpace(); 
		Solution<String> solution = search.solve(space, goal);
		// Prints the solution
		System.out.println(solution.object());
	}

}
