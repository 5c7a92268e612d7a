package me.goldze.mvvmhabit.binding.command;

// Stand-in for MVVMHabit's BindingConsumer: a command that takes one argument.
public interface BindingConsumer<T> {
    void call(T t);
}
